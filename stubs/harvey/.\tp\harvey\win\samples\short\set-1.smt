; Sample for the haRVey stand-in: x cannot be in {y, z} and differ from both.
(declare-sort E 0)
(declare-const x E)
(declare-const y E)
(declare-const z E)
(define-fun s ((e E)) Bool (or (= e y) (= e z)))
(assert (and (s x) (distinct x y) (distinct x z)))
(check-sat)
